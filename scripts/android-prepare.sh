#!/usr/bin/env bash
# Usage: android-prepare.sh <build dir> <basedir> <android-all jar> <namespace>
set -euo pipefail
T=$1 B=$2 ANDROID_ALL=$3 NS=$4
FW=/usr/share/android-framework-res/framework-res.apk

compat_apk() { # public framework resources newer than API 29, at their real IDs (read from android-all)
  local o=$T/android-compat; mkdir -p "$o/res/values"
  echo '<manifest package="android"/>' > "$o/AndroidManifest.xml"
  aapt dump resources "$FW" 2>/dev/null | tr . _ \
    | sed -n -E 's#.*spec resource 0x[0-9a-f]+ android:([a-z]+)/([^:]+): flags=0x4.*#\1 \2#p' > "$o/known"
  javap -cp "$ANDROID_ALL" -constants 'android.R$attr' 'android.R$bool' 'android.R$color' \
      'android.R$dimen' 'android.R$id' 'android.R$integer' 'android.R$string' 'android.R$style' \
    | sed -n -E -e 's#^public final class android\.R\$([a-z]+).*#T \1#p' \
                -e 's#.*public static final int ([A-Za-z0-9_]+) = (-?[0-9]+);#\1 \2#p' \
    | awk -v known="$o/known" 'BEGIN { while ((getline l < known) > 0) k[l] = 1
        v["attr"] = "<attr name=\"%s\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>"
        v["bool"] = "<bool name=\"%s\">false</bool>"; v["color"] = "<color name=\"%s\">#00000000</color>"
        v["dimen"] = "<dimen name=\"%s\">0dp</dimen>"; v["id"] = "<item type=\"id\" name=\"%s\"/>"
        v["integer"] = "<integer name=\"%s\">0</integer>"; v["string"] = "<string name=\"%s\">x</string>"
        v["style"] = "<style name=\"%s\" parent=\"\"/>"; print "<resources>" }
      $1 == "T" { t = $2; next }
      !((t " " $1) in k) { n = $1; if (t == "style") gsub("_", ".", n)
        printf v[t] "<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", n, t, n, $2 }
      END { print "</resources>" }' > "$o/res/values/public.xml"
  aapt package -f -x -M "$o/AndroidManifest.xml" -S "$o/res" -F "$o/compat.apk"
}

fix_res() { # rewrite aapt2-only syntax in one AAR's res folder so that aapt (v1) accepts it
  local r=$1 s
  if grep -qs '<macro ' "$r"/values*/*.xml; then          # inline <macro> values
    s=$(mktemp)
    sed -n -E 's#.*<macro name="([^"]+)">([^<]*)</macro>.*#s|@macro/\1(["<])|\2\\1|g#p' "$r"/values*/*.xml > "$s"
    find "$r" -name '*.xml' -exec sed -i -E -f "$s" -e 's#<macro [^>]*>[^<]*</macro>##g' {} +
    rm -f "$s"
  fi
  find "$r" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
  find "$r" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +  # forward id refs
}

unpack() { # <aar folder> <class folder>
  local aar d stamp j
  for aar in "$T/aar/$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar} stamp="$2/META-INF/aar/${aar##*/}"      # stamp goes away with the class folder
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
      rm -rf "$d" && unzip -qo "$aar" -d "$d" && if [ -d "$d/res" ]; then fix_res "$d/res"; fi
    fi
    if [ ! -e "$stamp" ] || [ "$aar" -nt "$stamp" ]; then
      for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi; done
      rm -rf "$2/module-info.class" "$2/META-INF/versions" && mkdir -p "${stamp%/*}" && touch "$stamp"
    fi
  done
}
unpack main "$T/classes"
unpack test "$T/test-classes"
[ -f "$T/android-compat/compat.apk" ] || compat_apk

R=$T/generated-sources/r APK=$T/resources.ap_ M=$T/AndroidManifest.xml
if tr '\n' ' ' < "$B/src/main/AndroidManifest.xml" | grep -q '<manifest[^>]*package="'; then
  cp "$B/src/main/AndroidManifest.xml" "$M"
else  # aapt (v1) and Robolectric need <manifest package=...>
  sed "0,/<manifest/s//<manifest package=\"$NS\"/" "$B/src/main/AndroidManifest.xml" > "$M"
fi
if [ -f "$APK" ] && [ -d "$R" ] && [ -z "$(find "$B/src/main/res" "$B/src/main/AndroidManifest.xml" \
    "$B/src/main/assets" "$T"/aar/main/*.aar "$0" -newer "$APK" -print -quit 2>/dev/null)" ]; then
  exit 0                                  # resources unchanged: keep R.java so javac can skip
fi
res=() pkgs=() assets=()
for d in "$T/aar/main"/*/; do
  [ -d "$d/res" ] || continue
  res+=(-S "$d/res")
  p=$(sed -n -E '/package="/{s/.*package="([^"]+)".*/\1/p;q}' "$d/AndroidManifest.xml")
  if [ -n "$p" ]; then pkgs+=("$p"); fi
done
if [ -d "$B/src/main/assets" ]; then assets=(-A "$B/src/main/assets"); fi
rm -rf "$R" && mkdir -p "$R"
aapt package -f -m --auto-add-overlay -M "$M" -S "$B/src/main/res" "${res[@]}" "${assets[@]}" \
  -I "$FW" -I "$T/android-compat/compat.apk" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$R" -F "$APK" \
  2> >(grep -v -e '^ResourceType W' -e '^warning: Package not found for resource #0101' >&2)
find "$R" -name R.java -exec sed -i -E '/^[[:space:]]*\/\*\*/,/\*\//d' {} +   # drop javadoc: 80 MB -> 19 MB
