#!/usr/bin/env bash
# Unzips each copied AAR: its classes.jar and libs/*.jar into target/classes (for the class path),
# its res/, R.txt and AndroidManifest.xml into target/aars/<name>/ (for the resource step). The AARs
# written against the support library are jetified first (build/Jetify.java; CLASSPATH holds its processor).
# Usage: unpack-aars.sh TARGET CLASSPATH
set -euo pipefail
target=$1
list=$(ls "$target/aar-files")
[ -f "$target/aars/.list" ] && [ "$list" = "$(cat "$target/aars/.list")" ] && exit 0
rm -rf "$target/aars" "$target/classes"; mkdir -p "$target/aars" "$target/classes"
support=()
for aar in "$target"/aar-files/*.aar; do
  unzip -p "$aar" classes.jar > "$target/classes.jar" 2>/dev/null || continue
  if unzip -p "$target/classes.jar" '*.class' | grep -ac 'android/support/v[47]/\(util\|view\|widget\)' >/dev/null; then
    support+=("$aar")
  fi
done
rm -f "$target/classes.jar"
[ ${#support[@]} -eq 0 ] || java -cp "$2" "$(dirname "$0")/Jetify.java" "${support[@]}"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aars/$name
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir" 'classes.jar' 'libs/*.jar' 'res/*' 'R.txt' 'AndroidManifest.xml' 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' >/dev/null
  done
  rm -rf "$dir/classes.jar" "$dir/libs"
done
echo "$list" > "$target/aars/.list"
