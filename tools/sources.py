"""Copies src/main/java into the build's source folder, leaving out the files that left-out.txt names."""
import os, shutil, sys

base, out, listing = sys.argv[1:4]
left_out = set()
for line in open(listing, encoding='utf-8'):
    path = line.split(' ', 1)[0].strip()
    if path and not path.startswith('#'):
        left_out.add(path)
shutil.rmtree(out, ignore_errors=True)
src = os.path.join(base, 'src', 'main', 'java')
for root, _, files in os.walk(src):
    for name in files:
        rel = os.path.relpath(os.path.join(root, name), base)
        if rel in left_out:
            continue
        dest = os.path.join(out, os.path.relpath(os.path.join(root, name), src))
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        shutil.copy2(os.path.join(root, name), dest)
