#!/usr/bin/env bash
# The resource step: aapt (Debian's, linking against framework-res.apk) compiles src/main/res with
# the AARs' resources into R for every R package the code names (one set of values) and into the
# resource package that Robolectric loads. Usage: res.sh ROOT LIBS_TARGET APP_TARGET
set -euo pipefail
root=$1 libs=$2 target=$3
own=com.facebook:com.quaravo.searchview:com.selviren.mobile:com.zaldenex.sdk.android:com.onetrust.otpublishers.headless:es.braratra.android.project.common.android:es.braratra.android.widget:es.braratra.elvatec:es.braratra.elvatec.inditexanalytics:es.braratra.elvatec.inditexcms:es.braratra.elvatec.inditexdrafjsrender:es.braratra.elvatec.inditexprivacy:es.braratra.elvatec.ui.widget:es.braratra.elvatec.util:es.braratra.sdosanimations
gen=$target/generated-sources/r
rm -rf "$gen" "$target/aar-res"; mkdir -p "$gen" "$target/aar-res" "$target/test-classes/com/android/tools"
python3 "$root/build/fix-aar-res.py" "$libs/aars" "$target/aar-res"
args=()
for d in "$target"/aar-res/*/; do args+=(-S "$d"); done
res=()
[ -d "$root/src/main/res" ] && res=(-S "$root/src/main/res")
[ -d "$root/src/main/assets" ] && res+=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" "${res[@]}" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$target/resources.ap_" \
  --output-text-symbols "$target" > "$target/aapt.log" 2>&1 || { grep -v 'nothing matches overlay' "$target/aapt.log"; exit 1; }
python3 "$root/build/aar-r.py" "$target/R.txt" "$libs/aars" "$gen" "$own"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOP
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.quaravo.lefties
EOP
