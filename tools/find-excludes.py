#!/usr/bin/env python3
"""Finds the files that don't compile yet and writes them to build-excludes.txt.

tools/find-excludes.py [ROUNDS] [--keep]   (from the project root; tries with every file in, then leaves out
each file that has a compile error and tries again, until the build compiles; --keep starts from the files
build-excludes.txt leaves out now instead of from none)
Lines of build-excludes.txt under a '# kept:' comment are never brought back in by this script; the
other lines are rewritten under '# does not compile yet'.
"""
import re, subprocess, sys

ROOT = 'src/main/java/'
HEAD = '# does not compile yet (tools/find-excludes.py)'
args = [a for a in sys.argv[1:] if a != '--keep']
rounds = int(args[0]) if args else 12

kept, cur, generated = [], None, set()
for line in open('build-excludes.txt').read().splitlines():
    if line.startswith('#'):
        cur = line
        continue
    if line.strip() and cur and cur.startswith('# kept:'):
        kept.append((cur, line.strip()))
    elif line.strip() and '--keep' in sys.argv:
        generated.add(line.strip())

excluded = generated


def write():
    out = []   # each kept line after its own header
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
