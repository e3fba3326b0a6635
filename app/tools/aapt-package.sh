#!/usr/bin/env bash
# Links the app's resources with every AAR's res/ using (Debian) aapt v1.
#   usage: aapt-package.sh AAPT FRAMEWORK_RES_APK MANIFEST APP_RES AAR_LIST WORK_DIR R_OUT_DIR APK_OUT OWN_PKGS
# aapt writes the app's R.java + R.txt; each library package's R.java is then generated from the
# AAR's own R.txt (its symbol names) with the app's final ids, as AGP does. OWN_PKGS (':'-separated):
# the project's other packages that use R; each gets a copy of the app's R under its own package.
# AAR_LIST: output of `mvn dependency:build-classpath -DincludeTypes=aar` (':'-separated .aar paths, in
# Maven's resolution order, roughly dependents before dependencies = overlay priority after the app).
# Every AAR is unpacked to WORK_DIR/<artifactId-version>; each library package whose R.txt is
# non-empty gets its own R class (--extra-packages), because AAR classes.jar files ship no R.class.
#
# aapt v1 does not know the res/navigation type (aapt2 does): navigation*/ -> xml*/ and
# @navigation/ -> @xml/ (in a copy), and afterwards every generated R gets a 'navigation' class
# mirroring those R.xml ids, so code keeps using R.navigation.x.
set -euo pipefail
AAPT=$1 FRAMEWORK=$2 MANIFEST=$3 APP_RES=$4 AAR_LIST=$5 WORK=$6 R_OUT=$7 APK_OUT=$8 OWN_PKGS=${9:-}

rm -rf "$WORK" "$R_OUT"
mkdir -p "$WORK/aars" "$R_OUT"
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
nav_names=()

# aapt v1 rejects some values that aapt2 accepts; rewrite them without changing their meaning:
#   <id name="x"/>                           -> <item type="id" name="x"/>   (lifecycle, savedstate, ...)
#   <attr format="f" name="android:x"/> in a styleable -> <attr name="android:x"/>
#                                               (framework attrs keep their framework format; constraintlayout 2.x)
#   "@id/x" -> "@+id/x" outside values*/          (aapt v1 has no forward references to ids declared
#                                                  later in a file: nav graphs' startDestination, material)
aapt1_compat() {   # $1 = writable res dir
  local d f
  find "$1" -name '*.xml' -type f ! -path '*/values*/*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  find "$1" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  # res/navigation*/ -> res/xml*/ (aapt v1 has no 'navigation' type)
  for d in "$1"/navigation*; do
    [ -d "$d" ] || continue
    for f in "$d"/*.xml; do nav_names+=("$(basename "$f" .xml)"); done
    mkdir -p "$1/xml${d##*/navigation}"
    mv "$d"/* "$1/xml${d##*/navigation}/"; rmdir "$d"
  done
  { grep -rlZ '@navigation/' "$1" || true; } | xargs -0 -r sed -i 's#@navigation/#@xml/#g'
}

# app res: compiled from a rewritten copy (aapt errors point at WORK/app-res/...)
app_res="$WORK/app-res"; mkdir -p "$app_res"; cp -R "$APP_RES/." "$app_res/"
aapt1_compat "$app_res"
res_args=(-S "$app_res")
asset_args=()
[ -d "$(dirname "$MANIFEST")/assets" ] && asset_args+=(-A "$(dirname "$MANIFEST")/assets")
pkgs=()
IFS=':' read -r -a aars < <(tr -d '\n' < "$AAR_LIST") || true   # no trailing newline: read returns 1
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$WORK/aars/$name"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/AndroidManifest.xml" ] || { echo "no AndroidManifest.xml in $aar" >&2; exit 1; }
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt1_compat "$dir/res"
    res_args+=(-S "$dir/res")
  fi
  [ -d "$dir/assets" ] && asset_args+=(-A "$dir/assets")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -s "$dir/R.txt" ] && [ "$pkg" != "$app_pkg" ]; then
    [[ " ${pkgs[*]-} " == *" $pkg "* ]] || pkgs+=("$pkg")
    cat "$dir/R.txt" >> "$WORK/rtxt-$pkg.txt"    # two AARs may share a package
  fi
done

echo "aapt: $(( ${#res_args[@]} / 2 )) res dirs, ${#pkgs[@]} library R packages"
set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK" \
  "${res_args[@]}" ${asset_args[@]+"${asset_args[@]}"} \
  -J "$R_OUT" -F "$APK_OUT" --output-text-symbols "$WORK"
set +x

app_r="$R_OUT/${app_pkg//.//}/R.java"
IFS=':' read -r -a own <<< "$OWN_PKGS" || true
for pkg in ${own[@]+"${own[@]}"}; do
  mkdir -p "$R_OUT/${pkg//.//}"
  sed "s/^package $app_pkg;/package $pkg;/" "$app_r" > "$R_OUT/${pkg//.//}/R.java"
done

for pkg in ${pkgs[@]+"${pkgs[@]}"}; do
    out="$R_OUT/${pkg//.//}/R.java"
    mkdir -p "$(dirname "$out")"
    sort -u "$WORK/rtxt-$pkg.txt" | awk -v pkg="$pkg" '
      FNR == NR { jt = $1; t = $2; n = $3; $1 = $2 = $3 = ""; v = substr($0, 4)
                  JT[t SUBSEP n] = jt; V[t SUBSEP n] = v; next }            # the app R.txt: final ids
      { t = $2; n = $3; k = t SUBSEP n
        if (!(k in V) && t == "navigation") k = "xml" SUBSEP n           # see navigation -> xml above
        if (!(k in V)) { missing++; next }
        if (!(t in body)) order[++nt] = t
        body[t] = body[t] "        public static final " JT[k] " " n " = " V[k] ";\n" }
      END { print "/* Generated by aapt-package.sh from the library R.txt and the app R.txt. */"
            print "package " pkg ";\n\npublic final class R {"
            for (i = 1; i <= nt; i++) printf "    public static final class %s {\n%s    }\n", order[i], body[order[i]]
            print "}"
            if (missing) print "warning: " pkg ": " missing " R.txt symbols not in the app resources" > "/dev/stderr" }
    ' "$WORK/R.txt" - > "$out"
done

# R.navigation.<name> = R.xml.<name>, in every generated R.java
if [ ${#nav_names[@]} -gt 0 ]; then
  names=$(printf '%s\n' "${nav_names[@]}" | sort -u | tr '\n' ' ')
  find "$R_OUT" -name R.java -print0 | while IFS= read -r -d '' r; do
    awk -v names="$names" '
      BEGIN { n = split(names, a, " "); for (i = 1; i <= n; i++) want[a[i]] = 1 }
      /public static final class xml \{/ { inxml = 1 }
      inxml && /^    \}/ { inxml = 0 }
      inxml && match($0, /public static final int [A-Za-z0-9_]+=/) {
        f = substr($0, RSTART + 24, RLENGTH - 25); if (f in want) nav = nav $0 "\n" }
      { lines[++count] = $0 }
      END {
        for (i = count; i > 0 && lines[i] !~ /^\}/; i--) {}
        for (j = 1; j < i; j++) print lines[j]
        if (nav != "") printf "    public static final class navigation {\n%s    }\n", nav
        for (j = i; j <= count; j++) print lines[j]
      }' "$r" > "$r.tmp" && mv "$r.tmp" "$r"
  done
fi
