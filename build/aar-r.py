#!/usr/bin/env python3
"""Writes one R class per AAR package (AAR classes.jar files hold none) with the ids that aapt gave
the app, for the names in that AAR's R.txt, and a whole R for each of the project's other own R
packages (one set of values). Usage: aar-r.py APP_R_TXT AARS_DIR GEN_DIR OWN_PKG:OWN_PKG:..."""
import os, re, sys

app_txt, aars, gen, own = sys.argv[1:5]
values = {}
for line in open(app_txt):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    values[(typ, name)] = (kind, value)

def write(pkg, by_type):
    out = ['package %s;' % pkg, '', 'public final class R {']
    for typ in sorted(by_type):
        out.append('  public static final class %s {' % typ)
        for n in by_type[typ]:
            kind, value = values[(typ, n)]
            out.append('    public static final %s %s = %s;' % (kind, n, value))
        out.append('  }')
    out.append('}')
    path = os.path.join(gen, *pkg.split('.'))
    os.makedirs(path, exist_ok=True)
    open(os.path.join(path, 'R.java'), 'w').write('\n'.join(out) + '\n')

everything = {}
for typ, n in values:
    everything.setdefault(typ, []).append(n)
done = set(own.split(':'))
for pkg in done:
    write(pkg, everything)
for name in sorted(os.listdir(aars)):
    d = os.path.join(aars, name)
    txt, man = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
    if not (os.path.isfile(txt) and os.path.isfile(man)) or os.path.getsize(txt) == 0:
        continue
    pkg = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read()).group(1)
    if pkg in done:
        continue
    done.add(pkg)
    by_type = {}
    for line in open(txt):
        parts = line.split(' ', 3)
        if len(parts) == 4 and (parts[1], parts[2]) in values:
            by_type.setdefault(parts[1], []).append(parts[2])
    write(pkg, by_type)
