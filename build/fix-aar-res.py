#!/usr/bin/env python3
"""Copies the AARs' res/ folders for Debian's aapt 1, rewriting what only aapt2 reads:
<macro> elements, <id name=…/>, repeated attrs in a styleable, forward @id/ references, percent dimens, -v30+ qualifiers folded
away, android:lStar, format= on redeclared android: attrs. Usage: fix-aar-res.py AARS_DIR OUT_DIR"""
import os, re, shutil, sys

src_root, out_root = sys.argv[1], sys.argv[2]
API = 29  # the framework-res.apk that aapt links against

def qualifier_ok(folder):
    m = re.search(r'-v(\d+)', folder)
    return not m or int(m.group(1)) <= API

def fix_values(text):
    text = re.sub(r'<macro\b[^>]*>.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<macro\b[^>]*/>', '', text)
    text = re.sub(r'<dimen name="([^"]+)">\s*-?[\d.]+%\s*</dimen>', r'<item name="\1" type="dimen" format="float">0.5</item>', text)
    text = re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    text = re.sub(r'<item name="android:lStar">[^<]*</item>', '', text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'\s*<public\b[^>]*/>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    return re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe_attrs, text, flags=re.S)

def dedupe_attrs(m):
    seen = set()
    def one(a):
        if a.group(1) in seen:
            return ''
        seen.add(a.group(1))
        return a.group(0)
    return re.sub(r'<attr name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', one, m.group(0), flags=re.S)

def fix_xml(text):
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    text = text.replace('"@id/', '"@+id/')
    return text

macros = {}
for name in os.listdir(src_root):
    for folder in ('values',):
        d = os.path.join(src_root, name, 'res', folder)
        for f in os.listdir(d) if os.path.isdir(d) else []:
            for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', open(os.path.join(d, f), encoding='utf-8').read(), re.S):
                macros[m.group(1)] = m.group(2).strip()

def expand(text):
    for _ in range(5):
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    return text

for name in sorted(os.listdir(src_root)):
    res = os.path.join(src_root, name, 'res')
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    out = os.path.join(out_root, name)
    shutil.rmtree(out, ignore_errors=True)
    for folder in os.listdir(res):
        if not qualifier_ok(folder):
            continue
        os.makedirs(os.path.join(out, folder), exist_ok=True)
        for f in os.listdir(os.path.join(res, folder)):
            p = os.path.join(res, folder, f)
            q = os.path.join(out, folder, f)
            if f.endswith('.xml'):
                text = open(p, encoding='utf-8').read()
                text = expand(fix_values(text) if folder.startswith('values') else fix_xml(text))
                open(q, 'w', encoding='utf-8').write(text)
            else:
                shutil.copyfile(p, q)
