#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (after dependency:build-classpath wrote the AAR lists).
#  1. unpacks every runtime AAR; puts its classes.jar contents into target/classes (so javac, kotlinc
#     and surefire see them) and test-scope AARs' classes into target/test-classes;
#  2. copies each AAR res/ through fixres.pl (aapt2-only syntax -> aapt v1);
#  3. runs aapt v1 once: app R.java, merged R.txt and the binary resource APK Robolectric loads
#     (android_resource_apk); genr.pl then writes each library package's R.java.
#  Jetified copies in BUILD_DIR/jetified replace the AARs of the same name.
# Args: PROJECT_DIR BUILD_DIR [MAX_API=29]. Needs: aapt, android-framework-res, perl; unzip optional.
set -euo pipefail
BASE=$1; OUT=$2; MAXAPI=${3:-29}
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
A=$OUT/aar; rm -rf "$A" "$OUT/generated-sources/r"; mkdir -p "$A/libs" "$A/res" "$OUT/classes" "$OUT/test-classes" "$OUT/generated-sources/r"

if command -v unzip >/dev/null; then x() { unzip -qo "$1" -d "$2"; }   # fast path (apt-get install unzip)
else x() { (cd "$2" && jar xf "$1"); }; fi                               # fallback: one JVM per archive, ~25 s slower
unpack() {  # $1 = list file (one .aar path per line), $2 = classes destination, $3 = names out
  local aar name
  while IFS= read -r aar; do
    [ -n "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ -f "$OUT/jetified/$name.aar" ] && aar=$OUT/jetified/$name.aar   # android.support rewritten to androidx
    mkdir -p "$A/libs/$name"
    x "$aar" "$A/libs/$name"
    [ -f "$A/libs/$name/classes.jar" ] && x "$A/libs/$name/classes.jar" "$2"
    echo "$name" >> "$3"
  done < <(tr ':' '\n' < "$1"; echo)   # dependency:build-classpath writes a ':'-separated list
}
: > "$A/main.txt"; : > "$A/test.txt"
unpack "$OUT/aar-main.txt" "$OUT/classes" "$A/main.txt"
unpack "$OUT/aar-test.txt" "$OUT/test-classes" "$A/test.txt"
rm -f "$OUT/classes/META-INF/MANIFEST.MF" "$OUT/test-classes/META-INF/MANIFEST.MF"

aapt dump resources "$FW" 2>/dev/null | grep -o 'android:attr/[A-Za-z0-9_]*' | sort -u > "$A/framework-attrs.txt"

S=(); LIBS=()
while IFS= read -r name; do
  d=$A/libs/$name
  if [ -d "$d/res" ]; then perl "$BASE/build-tools/fixres.pl" "$d/res" "$A/res/$name" "$MAXAPI" "$A/framework-attrs.txt"; S+=(-S "$A/res/$name"); fi
  LIBS+=("$d")
done < "$A/main.txt"
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
# One aapt run over app res (first = highest priority) + all library res as overlays:
# R.java for the app package, R.txt (all ids), and the binary resource table for Robolectric.
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" \
  -S "$BASE/src/main/res" "${S[@]}" "${ASSETS[@]}" \
  --extra-packages com.jaldavan.base:com.jaldavan.common:com.jaldavan.home:com.jaldavan.user \
  -J "$OUT/generated-sources/r" --output-text-symbols "$A" \
  -F "$A/resources.ap_"
# Library R classes (androidx.appcompat.R, com.google.android.material.R, ...): only each
# library's own R.txt symbols, ids from the merged R.txt. Equivalent to
# `--extra-packages pkg1:pkg2:...` above (also tested) but ~20 s faster to generate + compile.
perl "$BASE/build-tools/genr.pl" "$A/R.txt" "$OUT/generated-sources/r" "${LIBS[@]}"
echo "android-res: $(wc -l < "$A/main.txt")+$(wc -l < "$A/test.txt") AARs -> $A/resources.ap_"
