#!/bin/sh
# Builds the app and runs its test.
set -e
mkdir -p target/classes
mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp
unzip -oq ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -F target/app.apk
CP=target/classes:src/test/resources:target/classes.jar:$(cat target/cp)
javac -d target/classes -cp "$CP" $(find src stubs -name '*.java')
java -cp "$CP" org.junit.runner.JUnitCore pro.ixsatro.app.MainActivityTest
