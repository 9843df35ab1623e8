"""Copies the app's res and each AAR's res to OUT/<name>/res, rewritten for Debian's aapt v1 (names unchanged):
macros inlined, <id>/<font> and N% dimens as <item>, @id/ as @+id/ in layouts, android: names that the framework
doesn't make public dropped, navigation graphs moved to xml/."""
import os, re, shutil, sys

framework_dump, app_res, aar_dir, out = sys.argv[1:5]
public = {}
for line in open(framework_dump, encoding='utf-8'):
    m = re.search(r'spec resource 0x\w+ android:(\w+)/(\w+): flags=0x40000000', line)
    if m:
        public.setdefault(m.group(1), set()).add(m.group(2))
attrs = public.get('attr', set())

macros = {}
for root, _, files in os.walk(aar_dir):
    for name in files:
        if name.endswith('.xml') and '/res/values' in root:
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(root, name), encoding='utf-8').read()):
                macros[m.group(1)] = m.group(2).strip()


def android_refs(text):
    def ref(m):
        kind, name = m.group(1), m.group(2)
        if name in public.get(kind, ()):
            return m.group(0)
        return {'color': '#FF808080', 'dimen': '0dp'}.get(kind, m.group(0))
    return re.sub(r'@android:(color|dimen)/(\w+)', ref, text)


def values(text):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<item name="android:(\w+)"\s*/>|<item name="android:(\w+)"[^>]*>.*?</item>',
                  lambda m: m.group(0) if (m.group(1) or m.group(2)) in attrs else '', text, flags=re.S)
    text = re.sub(r'<attr\b([^>]*)name="android:(\w+)"([^>]*?)(/?)>',
                  lambda m: ('<attr name="android:%s"%s>' % (m.group(2), m.group(4))) if m.group(2) in attrs else '<!---->' if m.group(4) else '<attr name="dropped_android_%s"%s>' % (m.group(2), m.group(4)), text)
    text = re.sub(r'<id\b([^>]*?)\s*/>', r'<item type="id"\1/>', text)
    text = re.sub(r'<id\b([^>]*?)>\s*</id>', r'<item type="id"\1/>', text)
    text = re.sub(r'<font\b([^>]*)>(.*?)</font>', r'<item type="font"\1>\2</item>', text, flags=re.S)
    text = re.sub(r'<dimen\b([^>]*)>([\d.]+%)</dimen>', r'<item type="dimen" format="fraction"\1>\2</item>', text)
    return text


def other(text):
    text = text.replace('@id/', '@+id/').replace('@navigation/', '@xml/')
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in attrs else '', text)


def copy(src, dest):
    for root, _, files in os.walk(src):
        folder = os.path.relpath(root, src)
        target_folder = re.sub(r'^navigation', 'xml', folder)
        for name in files:
            path = os.path.join(root, name)
            target = os.path.join(dest, target_folder, name)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            if not name.endswith('.xml'):
                shutil.copy2(path, target)
                continue
            text = open(path, encoding='utf-8').read()
            for key, value in macros.items():
                text = text.replace('@macro/' + key, value)
            text = android_refs(values(text) if folder.startswith('values') else other(text))
            open(target, 'w', encoding='utf-8').write(text)


shutil.rmtree(out, ignore_errors=True)
if os.path.isdir(app_res):
    copy(app_res, os.path.join(out, 'app', 'res'))
for name in sorted(os.listdir(aar_dir)):
    if os.path.isdir(os.path.join(aar_dir, name, 'res')):
        copy(os.path.join(aar_dir, name, 'res'), os.path.join(out, name, 'res'))
