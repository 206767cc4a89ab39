#!/bin/bash
# Run by Maven (exec-maven-plugin, phase generate-sources) as: android.sh <basedir> <build dir>
# maven-dependency-plugin has already copied every AAR (compile + test scope) to <build dir>/aar/*.aar.
set -euo pipefail
B=$1 T=$2 X=$2/aar-x M2=${3:-$HOME/.m2/repository}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk   # Debian package android-framework-res (API 29)
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$B/src/main/AndroidManifest.xml" | head -1)

# 1. Unpack the parts of each AAR we need (unzip exits 11 when e.g. libs/ is absent).
rm -rf "$X"; mkdir -p "$X"
for a in "$T"/aar/*.aar; do
  unzip -qo "$a" classes.jar 'libs/*' 'res/*' AndroidManifest.xml -d "$X/$(basename "$a" .aar)" >/dev/null 2>&1 || [ $? -eq 11 ]
done
# aapt v1 takes <attr format=".." name="android:x"/> (fine for aapt2) as a redefinition of android:x
sed -i -E 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g' "$X"/*/res/values*/*.xml

# 2. Maven puts no .aar on a class path: unzip each AAR's classes.jar (and libs/*.jar)
#    into target/classes, which is on both the compile and the test class path.
mkdir -p "$T/classes"
for j in "$X"/*/classes.jar "$X"/*/libs/*.jar; do
  if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
done

# The SmartRefreshLayout aars are built against the old support library: point them at androidx
A=$M2/org/ow2/asm   # Robolectric's ASM, the newest one there
for V in $(ls "$A/asm-commons" | sort -rV); do [ -f "$A/asm-commons/$V/asm-commons-$V.jar" ] && [ -f "$A/asm/$V/asm-$V.jar" ] && break; done
java -cp "$A/asm/$V/asm-$V.jar:$A/asm-commons/$V/asm-commons-$V.jar" "$B/tools/Jetify.java" "$T/classes"

# 3. The app's res, plus public.xml entries that keep the ids of src/main/java/com/branemex/lift/R$id.java,
#    R$drawable.java and R$font.java (those tables are not compiled: aapt's R is): every id, and each
#    drawable or font that the app's res holds.
M=$T/res; rm -rf "$M"; cp -r "$B/src/main/res" "$M"
J=$B/src/main/java/com/branemex/lift
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  sed -n 's/.*public static final int \([A-Za-z0-9_]*\) = \(0x[0-9a-f]*\);.*/<item type="id" name="\1"\/><public type="id" name="\1" id="\2"\/>/p' "$J/R\$id.java"
  for t in drawable font; do
    sed -n 's/.*public static final int \([A-Za-z0-9_]*\) = \(0x[0-9a-f]*\);.*/\1 \2/p' "$J/R\$$t.java" | while read -r n v; do
      if ls "$M/$t"*/"$n".* >/dev/null 2>&1; then echo "<public type=\"$t\" name=\"$n\" id=\"$v\"/>"; fi
    done
  done
  echo '</resources>'
} > "$M/values/public_tables.xml"
# aapt v1: app res first (wins), AAR res dirs after it as overlays;
#    R.java for the app package and for every AAR's package (library code uses <its package>.R).
RES=(-S "$M") EXTRA=()
for d in "$X"/*/; do
  if [ -d "$d/res" ]; then RES+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ]; then EXTRA+=("$p"); fi
done
# packages whose R the sources import besides the AARs'
EXTRA_R=com.branemex.lift.help:com.qmuiteam.qmui:com.scwang.smart.refresh.layout.kernel
mkdir -p "$B/src/main/assets"
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" -I "$FRAMEWORK" "${RES[@]}" \
  --extra-packages "$(IFS=:; echo "${EXTRA[*]}"):$EXTRA_R" -A "$B/src/main/assets" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

# 4. Tell Robolectric where the apk and manifest are (the keys its DefaultManifestFactory reads).
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS
