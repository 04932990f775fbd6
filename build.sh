# Links res at the ids of R.java, checks them, compiles the code.
set -e
V=14-robolectric-10818077
J=target/android-all-$V.jar
R=src/main/java/com/sellerex/books22737/R.java
[ -f $J ] || mvn -q dependency:copy -Dartifact=org.robolectric:android-all:$V -DoutputDirectory=target
awk '/class/{t=$5} /=0x/{sub(/.*int /,"");sub(/;/,"");print "com.sellerex.books22737:" t "/" $0}' $R |
    sed '/:style\//s/_\([A-Z]\)/.\1/g' > target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $J --manifest src/main/AndroidManifest.xml --stable-ids target/ids --java target/gen -o target/app.ap_ target/res.zip
p() { grep -o '[A-Za-z0-9_]*=0x[0-9a-f]*' $1 | sort; }
p $R > target/want
p target/gen/com/sellerex/books22737/R.java > target/got
diff target/want target/got
javac -cp $J -d target/classes $(find src/main/java -name '*.java')
