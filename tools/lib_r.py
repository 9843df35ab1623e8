"""Writes each AAR's R class from its R.txt, with the ids that aapt gave the app (names it lacks get 0, logged)."""
import os, re, sys

symbols_file, aar_dir, r_dir, skip = sys.argv[1], sys.argv[2], sys.argv[3], set(sys.argv[4].split(':'))
app = {}
for line in open(symbols_file, encoding='utf-8'):
    parts = line.split(' ', 3)
    if len(parts) == 4:
        app[(parts[1], parts[2])] = (parts[0], parts[3].strip())

for name in sorted(os.listdir(aar_dir)):
    r_txt = os.path.join(aar_dir, name, 'R.txt')
    manifest = os.path.join(aar_dir, name, 'AndroidManifest.xml')
    if not os.path.exists(r_txt) or not os.path.getsize(r_txt) or not os.path.exists(manifest):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
    if package in skip:
        continue
    classes = {}
    for line in open(r_txt, encoding='utf-8'):
        parts = line.split(' ', 3)
        if len(parts) < 3:
            continue
        kind, cls, field = parts[:3]
        found = app.get((cls, field))
        if found is None and cls == 'styleable' and '_android_' in field:
            found = app.get((cls, field.replace('_android_', '_')))
        if found is None:
            print('lib_r: %s.R.%s.%s not in the app table' % (package, cls, field))
            found = (kind, '{ }' if kind == 'int[]' else '0')
        classes.setdefault(cls, []).append('    public static %s %s = %s;' % (found[0], field, found[1]))
    path = os.path.join(r_dir, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as out:
        out.write('package %s;\n\npublic final class R {\n' % package)
        for cls, fields in classes.items():
            out.write('  public static final class %s {\n%s\n  }\n' % (cls, '\n'.join(fields)))
        out.write('}\n')
