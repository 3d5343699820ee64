#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs that Maven copied, links the app's and the
# libraries' resources with Debian's aapt, and writes the app's R, each library's R and the
# resource apk that Robolectric reads.  Usage: prepare.sh BASEDIR TARGET FRAMEWORK_RES_APK
set -euo pipefail
base=$1; target=$2; framework=$3
work=$target/android; gen=$target/generated-sources/r
rm -rf "$work" "$gen"; mkdir -p "$work/res" "$gen" "$target/classes" "$target/test-classes"

unpack() { # aar, class dir
  local aar=$1 dest=$2 name tmp
  name=$(basename "$aar" .aar); tmp=$work/aar/$name
  mkdir -p "$tmp"; unzip -qo "$aar" -d "$tmp"
  [ -f "$tmp/classes.jar" ] && unzip -qo "$tmp/classes.jar" -d "$dest" -x 'META-INF/*'
  for j in "$tmp"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest" -x 'META-INF/*'; done
  return 0
}
for aar in "$target"/aars/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/test-aars/*.aar; do
  [ -f "$target/aars/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

# library res, with the rewrites aapt1 needs
resargs=()
for dir in "$work"/aar/*/; do
  name=$(basename "$dir")
  [ -d "$dir/res" ] && [ -f "$target/aars/$name.aar" ] || continue
  cp -r "$dir/res" "$work/res/$name"
  find "$work/res/$name" -name '*.xml' -path '*/values*' -exec sed -i -E \
    -e 's#<id name=#<item type="id" name=#g' \
    -e 's#(<attr name="android:[A-Za-z]+") format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[A-Za-z]+")#<attr \1#g' \
    -e 's#<attr name="android:lStar"#<attr name="android_lStar"#g' {} +
  find "$work/res/$name" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  resargs+=(-S "$work/res/$name")
done
mkdir -p "$work/res/zz_compat/values"
echo '<resources><attr name="android_lStar" format="float"/></resources>' > "$work/res/zz_compat/values/attrs.xml"
resargs+=(-S "$work/res/zz_compat")

assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resargs[@]}" "${assets[@]}" \
  -I "$framework" -J "$gen" --output-text-symbols "$work" -F "$target/resources.ap_" \
  2>&1 | grep -v -e 'no default translation' -e 'Invalid ID 0x00000000' -e '^$' >&2 || true
[ -f "$target/resources.ap_" ] && [ -f "$work/R.txt" ] || { echo "aapt failed" >&2; exit 1; }

# each library's R from its own R.txt, with the final ids of the merged R.txt
python3 - "$work" "$gen" <<'PY'
import os, re, sys
work, gen = sys.argv[1], sys.argv[2]
merged = {}
for line in open(os.path.join(work, 'R.txt')):
    parts = line.split(' ', 3)
    if len(parts) == 4: merged[(parts[1], parts[2])] = (parts[0], parts[3].strip())
done = set()
for name in sorted(os.listdir(os.path.join(work, 'aar'))):
    d = os.path.join(work, 'aar', name)
    rtxt, man = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
    if not (os.path.isfile(rtxt) and os.path.isfile(man)): continue
    pkg = re.search(r'package="([^"]+)"', open(man).read()).group(1)
    if pkg in done or pkg == 'com.rallemex.gamebooster': continue
    done.add(pkg)
    types = {}
    for line in open(rtxt):
        parts = line.split(' ', 3)
        if len(parts) < 4: continue
        key = (parts[1], parts[2].replace('android:lStar', 'android_lStar'))
        if key not in merged: continue
        kind, value = merged[key]
        types.setdefault(key[0], []).append('    public static %s %s = %s;' % (kind, key[1], value.replace('{', 'new int[] {')))
    out = ['package %s;' % pkg, 'public final class R {']
    for t, fields in sorted(types.items()):
        out += ['  public static final class %s {' % t] + fields + ['  }']
    out.append('}')
    p = os.path.join(gen, *pkg.split('.')); os.makedirs(p, exist_ok=True)
    open(os.path.join(p, 'R.java'), 'w').write('\n'.join(out) + '\n')
PY
