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

def write(pkg, by_type, fixed={}):
    out = ['package %s;' % pkg, '', 'public final class R {']
    for typ in sorted(by_type):
        out.append('  public static final class %s {' % typ)
        for n in by_type[typ]:
            kind, value = fixed.get((typ, n)) or values[(typ, n)]
            out.append('    public static final %s %s = %s;' % (kind, n, value))
        out.append('  }')
    out.append('}')
    path = os.path.join(gen, *pkg.split('.'))
    os.makedirs(path, exist_ok=True)
    open(os.path.join(path, 'R.java'), 'w').write('\n'.join(out) + '\n')

# Framework attrs newer than the framework-res.apk that aapt links against: fix-aar-res.py drops them
# from the resources, but the AARs' code still reads their styleable indexes, so they are put back
# into the arrays here (Robolectric's framework knows them).
NEWER_FRAMEWORK_ATTRS = {'android_lStar': 0x01010647}

def styleables_with_newer_attrs(txt):
    """For the AAR's styleables that name an attr aapt didn't see: the array with it put back, in
    id order, and every index field of that styleable renumbered."""
    fields = {}
    for line in open(txt):
        parts = line.split(' ', 3)
        if len(parts) == 4 and parts[:2] == ['int', 'styleable']:
            fields[parts[2]] = int(parts[3])
    out = {}
    for name in fields:
        for attr, attr_id in NEWER_FRAMEWORK_ATTRS.items():
            if not name.endswith('_' + attr) or ('styleable', name) in values:
                continue
            group = name[:-len(attr) - 1]
            if ('styleable', group) not in values:
                continue
            ids = [int(v, 16) for v in values[('styleable', group)][1].strip('{} ').split(',') if v.strip()]
            old = {f: ids[int(values[('styleable', f)][1])] for (t, f) in values
                   if t == 'styleable' and f.startswith(group + '_') and values[('styleable', f)][0] == 'int'}
            old[name] = attr_id
            ids = sorted(set(ids) | {attr_id})
            out[('styleable', group)] = ('int[]', '{ ' + ', '.join('0x%08x' % i for i in ids) + ' }')
            for f, i in old.items():
                out[('styleable', f)] = ('int', str(ids.index(i)))
    return out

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
    fixed = styleables_with_newer_attrs(txt)
    by_type = {}
    for line in open(txt):
        parts = line.split(' ', 3)
        if len(parts) == 4 and ((parts[1], parts[2]) in values or (parts[1], parts[2]) in fixed):
            by_type.setdefault(parts[1], []).append(parts[2])
    write(pkg, by_type, fixed)
