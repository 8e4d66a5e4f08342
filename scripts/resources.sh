#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the class path and runs
# Debian's aapt over the app's res and every AAR's res: R classes and the resource package.
set -e
t=target
mkdir -p $t/classes $t/generated-sources/r
args=(-S src/main/res)
# the code reads these packages' R ids as its own: aapt writes an R for each from the same table
pkgs="com.alex.max:sg.bigo.ads:com.smaato.sdk"
for a in $t/aar/*.aar; do
  d=${a%.aar}
  rm -rf "$d" && unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes
  if [ -d "$d/res" ]; then
    # aapt 1 reads neither <id name=…/> nor a format on an android: attribute; aapt 2 wrote them
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    # nor android:lStar (Android 12), which newer androidx.core declares; Debian's framework-res is Android 10
    find "$d/res" -name '*.xml' -exec sed -i -e '/<attr name="android:lStar"/d' -e 's/ android:lStar="[^"]*"//g' {} +
    # nor an @id/ that a later view declares
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    args+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml "${args[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" \
  -m -J $t/generated-sources/r -F $t/resources.ap_
