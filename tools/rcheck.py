#!/usr/bin/env python3
"""Compare hand-written R.java with aapt's R.txt (values of every pinned field, incl. styleable arrays)."""
import re, sys, os
hand, rtxt = sys.argv[1], sys.argv[2]
gen = {}
for l in open(rtxt):
    p = l.split(None, 3)
    if len(p) < 4: continue
    kind, typ, name, val = p
    if kind == 'int[]':
        gen[(typ, name)] = [int(x, 0) for x in re.findall(r'0x[0-9a-fA-F]+', val)]
    else:
        gen[(typ, name)] = int(val.strip(), 0)
src = open(hand, encoding='utf-8').read()
bad = n = warn = missing = 0
for cm in re.finditer(r'public static final class (\w+)\s*\{(.*?)\n\s*(?:private \w+\(\)\s*\{\s*\}\s*)?\}', src, re.S):
    typ, body = cm.group(1), cm.group(2)
    for fm in re.finditer(r'public static (?:final )?int(\[\])?\s+(\w+)\s*(?:=\s*(\{[^}]*\}|[^;]+))?;', body):
        arr, name, val = fm.groups()
        if arr: v = [int(x, 0) for x in re.findall(r'-?0x[0-9a-fA-F]+|-?\d+', val or '')]
        else: v = int(val.strip(), 0) if val else 0
        n += 1
        g = gen.get((typ, name))
        if g is None: missing += 1  # not in res/ yet: the field keeps its number, the resource is absent
        elif g != v and (typ in ('attr', 'styleable') or (not arr and (v >> 16) & 0xff == 0x01)):
            # aapt1 aborts ('First type is not attr!') unless attr is type 0x01: attr ids, and the type aapt2 put at 0x01 (anim), cannot be pinned
            print(f'[rcheck] warning: {typ}.{name} differs (not pinnable with aapt1): hand-written={v} aapt={g}'); warn += 1
        elif g != v: print(f'[rcheck] MISMATCH {typ}.{name}: hand-written={v} aapt={g}'); bad += 1
print(f'[rcheck] {os.path.basename(os.path.dirname(hand))}/R.java: {n} fields, {n - missing} in res/, {bad} mismatches, {warn} attr/styleable warnings')
if bad and os.environ.get('R_CHECK_LENIENT') != '1': sys.exit(1)
