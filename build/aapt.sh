#!/usr/bin/env bash
# Runs in Maven's generate-sources phase: puts the AARs' classes on the class path and has Debian's
# aapt make R (for the app and for every AAR package) and the resource apk that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/tmp $T/aar/x $T/aar/xt $T/generated-sources/r

# Classes of each AAR (and its libs/*.jar) go into target/classes, test AARs into target/test-classes.
unpack() { # aar, classes dir, unpack dir
  local d=$3/$(basename "$1" .aar)
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2"; done
  return 0
}
for a in $T/aar/main/*.aar; do unpack "$a" $T/classes $T/aar/x; done
for a in $T/aar/test/*.aar; do unpack "$a" $T/test-classes $T/aar/xt; done

# aapt v10 lacks android:lStar (API 31): a shim package named android declares it with its real id.
shim=$T/aar/shim
if [ ! -f $shim/shim.apk ]; then
  mkdir -p $shim/res/values
  printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n' > $shim/AndroidManifest.xml
  printf '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>\n' > $shim/res/values/attrs.xml
  aapt package -f -x -M $shim/AndroidManifest.xml -S $shim/res -I $FW -F $shim/shim.apk
fi

# Each AAR with resources: its res (with <id name="x"/> rewritten for aapt v10) and its package for R.
args=(); pkgs=()
for d in $T/aar/x/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
  args+=(-S "$d/res")
  pkgs+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I $FW -I $shim/shim.apk --custom-package com.lhzxyd.onechat --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.ap_
