#!/usr/bin/env bash
# Rewrites build/excluded.txt: every source file but those that target/gaps/buildable.txt (from
# ../shared/gaps.sh) names (with --all: none; with --keep: the list as it is), then compiles and adds
# each file that fails, until the build compiles.
set -uo pipefail
cd "$(dirname "$0")/.."
mkdir -p target
{ find src/main/java stubs -name '*.java' -o -name '*.kt' 2>/dev/null | LC_ALL=C sort; } >target/all-sources.txt
if [ "${1:-}" = "--all" ]; then
  : >build/excluded.txt   # try every file; each that fails is left out, round by round
elif [ "${1:-}" != "--keep" ]; then
  LC_ALL=C sort target/gaps/buildable.txt | comm -23 target/all-sources.txt - >build/excluded.txt
fi
for round in $(seq 1 60); do
  # Classes of files left out in an earlier round must not satisfy the compile, so start clean.
  rm -rf target/classes
  timeout 900 mvn -B -q compile >target/refresh.log 2>&1 && { echo "compiles after $round rounds"; exit 0; }
  python3 - <<'PY'
import re
log = open('target/refresh.log', errors='replace').read()
bad = set()
for m in re.finditer(r'(?:e: file://|\[ERROR\] (?:e: file://)?)?(/\S*?target/build-src/(\S+?\.(?:java|kt)))(?:[:\[]|$)', log, re.M):
    rel = m.group(2)
    import os
    for root in ('src/main/java', 'stubs'):
        if os.path.exists(os.path.join(root, rel)): bad.add(os.path.join(root, rel))
ex = {l.strip() for l in open('build/excluded.txt') if l.strip()}
new = bad - ex
print('round: %d failing files newly left out' % len(new))
if not new and 'error reading' not in log:
    print(log[-3000:]); raise SystemExit(1)
open('build/excluded.txt', 'w').write(''.join(sorted(l + '\n' for l in ex | new)))
PY
  [ $? -ne 0 ] && exit 1
done
