#!/usr/bin/env bash
# Starts the program the way the host does it: Robolectric creates the application and the launcher
# activity named in the manifest, and reports the screen reached.
set -euo pipefail
cd "$(dirname "$0")/.."
if [ ! -f src/main/java/es/braratra/elvatec/BrandApplication.kt ] && [ ! -f src/main/java/es/braratra/elvatec/BrandApplication.java ] \
   || ! grep -q '<source>${java}/es/braratra</source>' build/app/pom.xml; then
  echo "Not built yet: the application and the launcher activity are not in the build (see README, Parts)."
  exit 1
fi
mvn -B -q -ntp test -Dtest=StartTest -Dsurefire.failIfNoSpecifiedTests=false
