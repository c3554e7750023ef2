#!/usr/bin/env bash
# Puts the AARs Maven copied into <build>/aars on the class paths and compiles the Android resources.
#   main: unpack each app AAR, copy its classes.jar and libs/*.jar into <build>/classes, rewrite its
#         res/values* for Debian's aapt v1, then run aapt over the app's and the AARs' resources:
#         R classes into <build>/generated-sources/r, the resource apk Robolectric reads into
#         <build>/resources.ap_.
#   test: unpack the test-only AARs (those Robolectric brings) into <build>/test-classes.
set -euo pipefail
mode=$1
build=$2
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # aar-dir classes-dir
  local out
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    out="$build/aar/$(basename "$aar" .aar)"
    if [ ! -d "$out" ] || [ "$aar" -nt "$out" ] || [ "$0" -nt "$out" ]; then
      rm -rf "$out"; mkdir -p "$out"
      unzip -q -o "$aar" -d "$out"
      fix_res "$out"
    fi
    for jar in "$out"/classes.jar "$out"/libs/*.jar; do
      [ -e "$jar" ] || continue
      unzip -q -o "$jar" -d "$2" -x 'META-INF/*' || [ $? -eq 11 ] # 11: the jar has no META-INF
    done
  done
}

fix_res() { # unpacked-aar: what aapt v1 rejects in newer AARs
  local res=$1/res ids
  [ -d "$res" ] || return 0
  find "$res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]+")#<attr \1#g'
  ids=$(cat "$res"/layout*/*.xml 2>/dev/null | grep -oE '@\+id/[A-Za-z0-9_]+' | sort -u | sed -E 's#@\+id/(.*)#  <item type="id" name="\1"/>#' || true)
  if [ -n "$ids" ]; then
    mkdir -p "$res/values"
    printf '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' "$ids" > "$res/values/zz_layout_ids.xml"
  fi
}

if [ "$mode" = test ]; then
  mkdir -p "$build/test-classes"
  unpack "$build/aars/test" "$build/test-classes"
  exit 0
fi

mkdir -p "$build/classes" "$build/generated-sources/r"
unpack "$build/aars/main" "$build/classes"

args=(-S "$root/src/main/res")
pkgs=()
for aar in "$build"/aars/main/*.aar; do
  out="$build/aar/$(basename "$aar" .aar)"
  pkg=$(grep -oE 'package="[^"]+"' "$out/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
    args+=(-S "$out/res")
  elif [ ! -s "$out/R.txt" ]; then
    continue
  fi
  case "$pkg" in androidx.lifecycle.runtime|androidx.lifecycle.viewmodel.savedstate|com.qualedex) continue;; esac
  pkgs+=("$pkg")
done
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-crunch -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
  "${args[@]}" "${assets[@]}" -J "$build/generated-sources/r" --extra-packages "$extra" -F "$build/resources.ap_"
