#!/usr/bin/env bash
# Links the app's resources ($1/res, $1/AndroidManifest.xml) with the AARs' res folders (in $2, made by
# android-libs/unpack-aars.sh) using Debian's aapt: writes the R classes of the app and of every
# library package to $3 and the resource package that Robolectric loads to $4.
set -euo pipefail
main=$1 libs=$2 gen=$3 apk=$4
pkgs=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$libs"/*/AndroidManifest.xml | sort -u | paste -sd:)
args=(-S "$main/res")
for d in "$libs"/*/res; do args+=(-S "$d"); done
[[ -d $main/assets ]] && args+=(-A "$main/assets")
rm -rf "$gen"; mkdir -p "$gen" "$(dirname "$apk")"
aapt package -f -m --auto-add-overlay -J "$gen" -F "$apk" -M "$main/AndroidManifest.xml" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs"
