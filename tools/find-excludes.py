#!/usr/bin/env python3
"""Finds the files that don't compile yet and writes them to build-excludes.txt.

tools/find-excludes.py [ROUNDS]   (from the project root; tries with every file in, then leaves out
each file that has a compile error and tries again, until the build compiles)
Lines of build-excludes.txt under a '# kept:' comment are never brought back in by this script; the
other lines are rewritten under '# does not compile yet'.
"""
import re, subprocess, sys

ROOT = 'src/main/java/'
HEAD = '# does not compile yet (tools/find-excludes.py)'
rounds = int(sys.argv[1]) if len(sys.argv) > 1 else 12

kept, cur = [], None
for line in open('build-excludes.txt').read().splitlines():
    if line.startswith('#'):
        cur = line
        continue
    if line.strip() and cur and cur.startswith('# kept:'):
        kept.append((cur, line.strip()))
excluded = set()

def write():
    out, last = [], None
    for head, pat in kept:
        if head != last:
            out.append(head)
            last = head
    # keep each kept line after its own header
    out = []
    for head in dict.fromkeys(h for h, _ in kept):
        out.append(head)
        out += [p for h, p in kept if h == head]
    if excluded:
        out.append(HEAD)
        out += sorted(excluded)
    open('build-excludes.txt', 'w').write('\n'.join(out) + '\n')

pat = re.compile(r'target/src-included/([^:\[\s]+\.(?:kt|java))')
for r in range(rounds):
    write()
    res = subprocess.run(['mvn', '-B', 'compile'], capture_output=True, text=True)
    log = res.stdout + res.stderr
    open('target/find-excludes.log', 'w').write(log)
    bad = {m.group(1) for line in log.splitlines() if 'ERROR' in line or line.startswith('e:')
           for m in pat.finditer(line)}
    print(f'round {r}: rc={res.returncode}, {len(bad)} files with errors', flush=True)
    if res.returncode == 0:
        break
    if not bad:
        print(log[-3000:])
        sys.exit(1)
    excluded |= bad
write()
