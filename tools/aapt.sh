#!/bin/bash
# Links src/main/res with the AARs' res (and their assets, with the app's own) through Debian's aapt v1 and writes the R classes and Robolectric's test config.
set -e
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$OUT_DIR"
[ -f "$OUT_DIR/framework.txt" ] || aapt dump resources "$FRAMEWORK" > "$OUT_DIR/framework.txt"
python3 "$BASEDIR/tools/prep_res.py" "$OUT_DIR/framework.txt" "$BASEDIR/src/main/res" "$AAR_DIR" "$OUT_DIR/res"
ARGS=(-S "$OUT_DIR/res/app/res")
listed=" "
while read -r name; do
  [ -d "$OUT_DIR/res/$name/res" ] && ARGS+=(-S "$OUT_DIR/res/$name/res") && listed+="$name "
done < "$BASEDIR/tools/res-order.txt"
for dir in "$OUT_DIR"/res/*/; do
  name=$(basename "$dir")
  [[ "$name" == app || "$listed" == *" $name "* ]] || ARGS+=(-S "$dir/res")
done
rm -rf "$R_DIR" "$OUT_DIR/gen"; mkdir -p "$R_DIR" "$OUT_DIR/gen" "$OUT_DIR/symbols"
mkdir -p "$AAR_DIR/merged/assets"
[ -d "$BASEDIR/src/main/assets" ] && cp -r "$BASEDIR/src/main/assets/." "$AAR_DIR/merged/assets/"
aapt package -f --auto-add-overlay --no-version-vectors -M "$BASEDIR/src/main/AndroidManifest.xml" "${ARGS[@]}" -A "$AAR_DIR/merged/assets" \
  -I "$FRAMEWORK" -m -J "$R_DIR" --output-text-symbols "$OUT_DIR/symbols" \
  --custom-package "$APP_PACKAGE" --extra-packages "$EXTRA_R_PACKAGES" -F "$OUT_DIR/resources.ap_"
# Navigation graphs are linked as xml resources: the code reads them as R.navigation.
find "$R_DIR" -name R.java | while read -r r; do
  python3 - "$r" <<'PY'
import re, sys
path = sys.argv[1]
text = open(path, encoding='utf-8').read()
xml = re.search(r'public static final class xml \{(.*?)\n    \}', text, re.S)
fields = re.findall(r'public static final int (\w+)=', xml.group(1)) if xml else []
nav = ''.join('        public static final int %s=xml.%s;\n' % (f, f) for f in fields)
text = text.rstrip()[:-1] + '    public static final class navigation {\n' + nav + '    }\n}\n'
open(path, 'w', encoding='utf-8').write(text)
PY
done
python3 "$BASEDIR/tools/lib_r.py" "$OUT_DIR/symbols/R.txt" "$AAR_DIR" "$R_DIR" "$APP_PACKAGE:$EXTRA_R_PACKAGES" > "$OUT_DIR/lib_r.log"
mkdir -p "$OUT_DIR/test-config/com/android/tools"
cat > "$OUT_DIR/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$OUT_DIR/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
