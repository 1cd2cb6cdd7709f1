set -e
mvn -q test-compile
cd target
awk '/class/{t=$5} /0x/{print "com.pritavo.books16910:" t "/" $4 " = " substr($6,1,10)}' ../src/main/java/com/pritavo/books16910/R.java > ids.txt
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest ../src/main/AndroidManifest.xml --stable-ids ids.txt -o app.apk res.zip
cd test-classes
unzip -p ~/.m2/repository/androidx/test/monitor/*/monitor-*.aar classes.jar | jar x
cd ../..
mvn surefire:test
