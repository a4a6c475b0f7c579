set -e
rm -rf target
mkdir target
awk -F'[ ;]+' '/^package/{p=$2}/ class /{t=$6}/0x/{n=$5;if(t=="style")gsub("_",".",n);print p":"t"/"n" = "$7}' src/main/java/com/ixtevio/app/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I "$(dpkg -L android-framework-res | grep apk$)" --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/res.zip
mvn -B test
