#!/usr/bin/env bash
# Takes each AAR in $1/aars apart: its classes.jar (and libs/*.jar) go into $1/classes, so this
# module's jar holds them; its res folder and manifest go to $1/aar-res/NAME for aapt, with the three
# changes Debian's aapt (v1) needs in res that aapt2 wrote. The test-only monitor AAR goes to $1/test-jars.
set -euo pipefail
t=$1
rm -rf "$t/aar-res" "$t/test-jars"
mkdir -p "$t/classes" "$t/aar-res" "$t/test-jars"
for aar in "$t"/aars/*.aar; do
  n=$(basename "$aar" .aar)
  d="$t/aar-res/$n"
  mkdir -p "$d"
  unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  if [[ $n == monitor-* ]]; then mv "$d/classes.jar" "$t/test-jars/monitor.jar"; rm -rf "$d"; continue; fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [[ -f $j ]] && { unzip -qqo "$j" -d "$t/classes" -x 'module-info.class' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF' 2>/dev/null || true; }
  done
  rm -rf "$d/classes.jar" "$d/libs"
  if [[ -d $d/res ]]; then
    find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e \
      's{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g; s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g; s{<attr name="(android:[^"]+)" format="[^"]*"}{<attr name="$1"}g'
    find "$d/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
  else
    rm -rf "$d"
  fi
done
