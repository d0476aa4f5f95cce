#!/usr/bin/env python3
"""Lists the files in build-excludes.txt that the given root files depend on (rough compile-dependency walk).

tools/chain-deps.py ROOT.kt [ROOT2.kt ...]   (paths relative to src/main/java; run from the project root)
Prints, most depended-on first: how many walked files refer to it, its distance from a root, its path.
EXF=other-excludes.txt reads another list. Rough: declarations are found by regex (top-level Kotlin
members, Java/Kotlin types), references by imports, same-package names and qualified names.
"""
import os, re, sys, fnmatch, collections
ROOT = 'src/main/java/'
files = []
for d, _, fs in os.walk(ROOT):
    for f in fs:
        if f.endswith(('.kt', '.java')):
            files.append(os.path.join(d, f)[len(ROOT):])
pkg_of, decl = {}, collections.defaultdict(set)  # (pkg, name) -> files
by_pkg = collections.defaultdict(set)
src = {}
for f in files:
    t = open(ROOT + f, errors='replace').read()
    src[f] = t
    m = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
    p = m.group(1) if m else ''
    pkg_of[f] = p
    by_pkg[p].add(f)
    names = set()
    if f.endswith('.java'):
        names |= set(re.findall(r'^(?:public\s+|final\s+|abstract\s+)*(?:class|interface|enum|@interface)\s+(\w+)', t, re.M))
        names.add(os.path.basename(f)[:-5])
    else:
        names |= set(re.findall(r'^(?:(?:public|internal|private|data|sealed|abstract|open|enum|annotation|inline|value|fun|final)\s+)*(?:class|object|interface|typealias)\s+(\w+)', t, re.M))
        names |= set(re.findall(r'^ ?(?:(?:public|internal|private|inline|suspend|operator|infix|inline|const|lateinit)\s+)*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)', t, re.M))
        base = os.path.basename(f)[:-3]
        names.add(base + 'Kt')
    for n in names:
        decl[(p, n)].add(f)
ex = []
for line in open(os.environ.get('EXF','build-excludes.txt')).read().splitlines():
    if line.strip() and not line.startswith('#'):
        ex.append(line.strip())
def excluded(f):
    for pat in ex:
        if pat.endswith('/**'):
            if f.startswith(pat[:-2]): return True
        elif fnmatch.fnmatch(f, pat): return True
    return False
ident = re.compile(r'\b([A-Za-z_]\w*)\b')
def refs(f):
    t = src[f]
    p = pkg_of[f]
    out = set()
    imports = re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+)(\.\*)?', t, re.M)
    wild = [p]
    for imp, star in imports:
        if star:
            wild.append(imp)
            continue
        parts = imp.split('.')
        # try pkg.name and pkg.Outer.Inner
        for i in range(len(parts) - 1, 0, -1):
            k = ('.'.join(parts[:i]), parts[i])
            if k in decl:
                out |= decl[k]; break
    body = re.sub(r'^\s*import .*$', '', t, flags=re.M)
    toks = set(ident.findall(body))
    for w in wild:
        for n in toks:
            if (w, n) in decl:
                out |= decl[(w, n)]
    # fully qualified uses
    for fq in set(re.findall(r'\b((?:[a-z]\w*\.)+[A-Z]\w*)', body)):
        parts = fq.split('.')
        k = ('.'.join(parts[:-1]), parts[-1])
        if k in decl: out |= decl[k]
    out.discard(f)
    return out
if __name__ == '__main__':
    roots = sys.argv[1:]
    seen, order, q = {}, [], collections.deque()
    for r in roots:
        seen[r] = 0; q.append(r)
    graph = {}
    while q:
        f = q.popleft()
        graph[f] = refs(f)
        for g in graph[f]:
            if g not in seen:
                seen[g] = seen[f] + 1; q.append(g)
    indeg = collections.Counter()
    for f, gs in graph.items():
        for g in gs: indeg[g] += 1
    exc = [f for f in seen if excluded(f)]
    print(f'chain: {len(seen)} files, excluded: {len(exc)}', file=sys.stderr)
    for f in sorted(exc, key=lambda x: -indeg[x]):
        print(indeg[f], seen[f], f)
