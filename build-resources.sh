#!/bin/bash
# Run by Maven (generate-sources): unpacks the AARs that copy-dependencies left in target/aars,
# links the app's and the libraries' resources with aapt2 and writes the R classes.
set -e
cd "$(dirname "$0")"
T=target
APP=com.dortetro.dev.tomatotimer
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-res $T/generated-sources/r
mkdir -p $T/classes $T/test-classes $T/aar-res $T/generated-sources/r

unpack() { # aar, destination of its classes
    local tmp=$(mktemp -d)
    unzip -q -o "$1" -d "$tmp"
    [ -f "$tmp/classes.jar" ] && unzip -q -o "$tmp/classes.jar" -d "$2"
    for jar in "$tmp"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"; done
    if [ "$2" = "$T/classes" ] && [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
        local name=$(basename "$1" .aar)
        aapt2 compile --dir "$tmp/res" -o "$T/aar-res/$name.zip"
        RES+=" -R $T/aar-res/$name.zip"
        local pkg=$(grep -o 'package="[^"]*"' "$tmp/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
        # androidx.cardview keeps the R class of the first commit, with its fixed ids.
        [ "$pkg" != androidx.cardview ] && PKGS+="${PKGS:+:}$pkg"
    fi
    rm -rf "$tmp"
}

RES=""; PKGS=""
for aar in $T/aars/main/*.aar; do unpack "$aar" $T/classes; done
for aar in $T/aars/test/*.aar; do
    [ -f "$T/aars/main/$(basename "$aar")" ] || unpack "$aar" $T/test-classes
done

# Pin the ids that the committed androidx/cardview/R.java holds.
grep -oE '[A-Za-z_]+ = [0-9]{9,}' src/main/java/androidx/cardview/R.java | while read -r name eq id; do
    case $id in
        21309*) type=attr ;; 21310*) type=color ;; 21311*) type=dimen ;; 21318*) type=style ;;
    esac
    [ $type = style ] && name=${name//_/.}
    printf '%s:%s/%s = 0x%08x\n' $APP $type "$name" "$id"
done > $T/stable-ids.txt

aapt2 compile --dir src/main/res -o $T/aar-res/app.zip
aapt2 link -o $T/resources.ap_ -I $FRAMEWORK --manifest src/main/AndroidManifest.xml \
    --auto-add-overlay $RES -R $T/aar-res/app.zip -A src/main/assets \
    --stable-ids $T/stable-ids.txt --warn-manifest-validation --java $T/generated-sources/r --extra-packages "$PKGS"

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$APP
EOF
