#!/usr/bin/env bash
# Runs in generate-sources: makes R with aapt, packages the resources for Robolectric, and lays out
# target/build-src, the tree both compilers read: every source file of src/main/java and stubs/
# but those on build/excluded.txt (not compiling yet) and build/copies.txt (extra copies of a class
# that stands twice), with the generated R beside them.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p "$t/generated-sources/r" "$t/aar" "$t/test-classes/com/android/tools"
fw=/usr/share/android-framework-res/framework-res.apk
res=(-S src/main/res)
pkgs=com.welrira
# The AARs' resources join the app's, so that each library finds its own R at run time.
if [ -s "$t/aar/res-dirs.txt" ]; then
  rm -rf "$t/aar-res"
  while read -r d; do res+=(-S "$d"); done < <(python3 build/aar-res.py "$fw")
  pkgs="$pkgs:$(sort -u "$t/aar/packages.txt" | paste -sd:)"
fi
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 23 \
  -J "$t/generated-sources/r" \
  -M src/main/AndroidManifest.xml "${res[@]}" -I "$fw" --extra-packages "$pkgs" \
  -F "$t/resources.ap_"
cat >"$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=pl.welrira.market
PROPS
# The source tree of the build: links to each file that is not left out.
rm -rf "$t/build-src"; mkdir -p "$t/build-src"
python3 - "$t/build-src" <<'PY'
import os, sys
out = sys.argv[1]
left_out = {l.strip() for f in ('build/excluded.txt', 'build/copies.txt') if os.path.exists(f)
            for l in open(f) if l.strip() and not l.startswith('#')}
for root in ('src/main/java', 'stubs', 'target/generated-sources/r'):
    for d, _, fs in os.walk(root):
        for f in fs:
            p = os.path.join(d, f)
            if not f.endswith(('.java', '.kt')) or p in left_out:
                continue
            q = os.path.join(out, os.path.relpath(p, root))
            os.makedirs(os.path.dirname(q), exist_ok=True)
            os.symlink(os.path.abspath(p), q)
PY
