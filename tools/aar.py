"""Explodes each AAR: classes.jar and libs/*.jar into the class folder, res/, R.txt and the manifest to AAR_DIR/<name>/,
assets/ of them all into AAR_DIR/merged/assets/."""
import io, os, sys, zipfile

aar_files, aar_dir, classes = sys.argv[1:4]
os.makedirs(classes, exist_ok=True)
for name in sorted(os.listdir(aar_files)):
    if not name.endswith('.aar'):
        continue
    dest = os.path.join(aar_dir, name[:-4])
    if os.path.exists(os.path.join(dest, '.done')):
        continue
    os.makedirs(dest, exist_ok=True)
    with zipfile.ZipFile(os.path.join(aar_files, name)) as aar:
        for entry in aar.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
                    for member in jar.namelist():
                        if not member.endswith('/') and member != 'META-INF/MANIFEST.MF' and not member.endswith(('.SF', '.RSA', '.DSA')):
                            jar.extract(member, classes)
            elif entry.startswith('res/') or entry in ('R.txt', 'AndroidManifest.xml'):
                aar.extract(entry, dest)
            elif entry.startswith('assets/'):
                aar.extract(entry, os.path.join(aar_dir, 'merged'))
    open(os.path.join(dest, '.done'), 'w').close()
