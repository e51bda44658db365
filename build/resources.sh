#!/usr/bin/env bash
# Resource step of the Maven build (generate-sources): puts the AARs' classes on the classpath, fixes the
# libraries' res/ for Debian's aapt (v1), makes R for the app and every library package plus the resource
# APK that Robolectric loads. Usage: build/resources.sh <framework-res.apk>
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK=$1
T=target
rm -rf $T/aar/unpacked $T/aar/res $T/generated-sources/r
mkdir -p $T/aar/unpacked $T/aar/res $T/generated-sources/r $T/classes $T/test-classes

unzip_q() { unzip -qo "$1" -d "$2" 2>/dev/null || (mkdir -p "$2" && cd "$2" && jar xf "$OLDPWD/$1"); }

packages=()
res_dirs=()
for aar in $T/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/unpacked/$name
    unzip_q "$aar" "$dir"
    # Test-only AARs go to the test classpath, the others to the main one.
    if [ -f "$T/aar/runtime/$name.aar" ]; then classes=$T/classes; else classes=$T/test-classes; fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip_q "$jar" "$classes"
    done
    rm -rf "$classes/META-INF"
    [ -f "$T/aar/runtime/$name.aar" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        cp -r "$dir/res" "$T/aar/res/$name"
        # aapt v1 reads an older XML dialect.
        find "$T/aar/res/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
            -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' \
            -e 's#<attr name="android:lStar"[[:space:]]*/>##g' {} +
        find "$T/aar/res/$name" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
        res_dirs+=("$name")
    fi
done

# The first -S wins: the app first, then the libraries whose resources others override.
args=(-S src/main/res)
for first in material flexbox preference recyclerview appcompat; do
    for name in "${res_dirs[@]}"; do
        case "$name" in "$first"-[0-9]*) args+=(-S "$T/aar/res/$name");; esac
    done
done
for name in "${res_dirs[@]}"; do
    case " ${args[*]} " in *" $T/aar/res/$name "*) ;; *) args+=(-S "$T/aar/res/$name");; esac
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${args[@]}" \
    --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_

# androidx.core's bytecode reads R.styleable.ColorStateListItem_android_lStar: put android:lStar back.
python3 - $T/generated-sources/r/androidx/core/R.java <<'PY'
import re, sys
path = sys.argv[1]
src = open(path).read()
m = re.search(r'public static final int\[\] ColorStateListItem = \{([^}]*)\};', src)
ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(1))]
ids.append(0x01010647)
ids.sort()
pos = ids.index(0x01010647)
src = src.replace(m.group(0), 'public static final int[] ColorStateListItem = {' + ', '.join('0x%08x' % i for i in ids) + '};')
def shift(f):
    n = int(f.group(2))
    return f.group(1) + str(n + 1 if n >= pos else n) + ';'
src = re.sub(r'(public static (?:final )?int ColorStateListItem_\w+ = )(\d+);', shift, src)
src = src.replace('public static final int[] ColorStateListItem = {',
                  'public static final int ColorStateListItem_android_lStar = %d;\n        public static final int[] ColorStateListItem = {' % pos, 1)
open(path, 'w').write(src)
PY
