#!/usr/bin/env python3
"""Hand-written R.java -> <public> declarations so aapt1 assigns the SAME ids.
usage: r2public.py R.java [R.java...] -- res_dir [res_dir...]  (res dirs are scanned to map R field names back to dotted
resource names, e.g. style Theme_App -> Theme.App)"""
import re, sys, os, glob
i = sys.argv.index('--'); rfiles, resdirs = sys.argv[1:i], sys.argv[i + 1:]
# only resources the app's res/ (first res dir) defines are pinned: a <public> for an undefined one is an aapt error
defined = set()
VALUE_TYPES = {'declare-styleable': 'styleable', 'string-array': 'array', 'integer-array': 'array'}
for sub in os.listdir(resdirs[0]):
    typ = sub.split('-')[0]
    for f in glob.glob(os.path.join(resdirs[0], sub, '*')):
        if typ != 'values':
            defined.add((typ, os.path.basename(f).split('.')[0])); continue
        for tag, attrs in re.findall(r'<([\w-]+)\s([^>]*\bname="[^"]+"[^>]*)>', open(f, encoding='utf-8', errors='replace').read()):
            n = re.search(r'\bname="([^"]+)"', attrs).group(1).replace('.', '_')
            t = re.search(r'\btype="(\w+)"', attrs)
            if tag == 'item' and t: defined.add((t.group(1), n))
            elif tag != 'item': defined.add((VALUE_TYPES.get(tag, tag), n))
dotted = {}
for rd in resdirs:
    for f in glob.glob(os.path.join(rd, 'values*', '*.xml')):
        for n in re.findall(r'name="([^"]+\.[^"]*)"', open(f, encoding='utf-8', errors='replace').read()):
            dotted.setdefault(n.replace('.', '_'), n)
out, cur, seen, unpinnable = [], None, {}, set()
for line in (l for rf in rfiles for l in open(rf, encoding='utf-8')):
    m = re.match(r'\s*public static final class (\w+)\s*\{', line)
    if m: cur = m.group(1); continue
    # aapt1 aborts ('First type is not attr!') unless attr is type 0x01, so attr cannot be pinned
    if cur in (None, 'styleable', 'attr'): continue
    m = re.match(r'\s*public static (?:final )?int (\w+)\s*=\s*(-?0x[0-9a-fA-F]+|-?\d+)\s*;', line)
    if m:
        name, val = m.group(1), int(m.group(2), 0) & 0xffffffff
        if val >> 24 != 0x7f: continue
        if (val >> 16) & 0xff == 0x01:   # slot 0x01 is reserved for attr by aapt1; whatever aapt2 put there (anim) can't be pinned
            unpinnable.add(cur); continue
        if cur != 'id' and (cur, name) not in defined: continue
        name = dotted.get(name, name)
        if (cur, name) in seen:
            if seen[(cur, name)] != val: sys.exit('conflicting pins for %s/%s' % (cur, name))
            continue
        seen[(cur, name)] = val
        if cur == 'id':   # make sure the id exists even if no layout declares it with @+id
            out.append(f'  <item type="id" name="{name}"/>')
        out.append(f'  <public type="{cur}" name="{name}" id="0x{val:08x}"/>')
if unpinnable: sys.stderr.write('[r2public] not pinnable with aapt1 (type id 0x01 belongs to attr): %s\n' % sorted(unpinnable))
print('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(out) + '\n</resources>')
