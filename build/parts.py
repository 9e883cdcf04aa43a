#!/usr/bin/env python3
"""Lays the parts of src/main/java that are in the build (build/parts.txt) out as one package root of
hard links (copies across file systems), target/parts, that both compilers read: javac and kotlinc see exactly the files
listed, and a file of a listed part can't silently lean on one that is out.
parts.txt: a folder or file relative to src/main/java per line, taken with everything under it;
a line starting with '-' keeps that folder or file out; '#' starts a comment.
Usage: parts.py ROOT OUT_DIR [EXTRA_DIR...]   (extra folders, a developer's -Dpart checks, are taken whole)"""
import os, shutil, sys

root, out, extra = sys.argv[1], sys.argv[2], sys.argv[3:]
java = os.path.join(root, 'src', 'main', 'java')
keep, drop = [], []
for line in open(os.path.join(root, 'build', 'parts.txt')):
    line = line.split('#', 1)[0].strip()
    if line:
        (drop if line.startswith('-') else keep).append(line.lstrip('-').strip().rstrip('/'))
extra = [os.path.relpath(os.path.abspath(e), java) for e in extra]
extra = [e for e in extra if not e.startswith('..')]

def out_of_build(rel):
    return any(rel == d or rel.startswith(d + '/') for d in drop)

shutil.rmtree(out, ignore_errors=True)
count = 0
for part in keep + extra:
    top = os.path.join(java, part)
    found = [top] if os.path.isfile(top) else [os.path.join(d, f) for d, _, fs in os.walk(top) for f in fs]
    for path in found:
        rel = os.path.relpath(path, java)
        if not rel.endswith(('.java', '.kt')) or (part not in extra and out_of_build(rel)):
            continue
        link = os.path.join(out, rel)
        if os.path.lexists(link):
            continue
        os.makedirs(os.path.dirname(link), exist_ok=True)
        try:
            os.link(path, link)
        except OSError:
            shutil.copyfile(path, link)
        count += 1
print('parts: %d source files in the build' % count)
