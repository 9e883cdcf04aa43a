#!/usr/bin/env bash
# Starts the program the way the host does it: Robolectric creates the application and the launcher
# activity that src/main/AndroidManifest.xml names, with the shop server stand-in (stubs/server) started
# on this machine as the app's saved ENDPOINT. A new user's first start: the store list, a store
# picked, the language list, a language picked, home. Each screen reached is printed (its activity and
# the texts it shows) and the last one is saved as target/start.png. A link given is delivered
# after the start as the host delivers a VIEW intent, and the screen it reaches is printed too.
# Usage (after the README's test command; it builds nothing but installs the shop server stand-in just built
# in the local repository, where the app's tests take it from): build/start.sh [STORE [LANGUAGE]] [LINK]
#   STORE and LANGUAGE as the lists show them (default: the first of each), e.g. France Français
set -euo pipefail
cd "$(dirname "$0")/.."
store="" language="" link=""
for arg in "$@"; do
  case $arg in
    *://*) link=$arg ;;
    *) if [ -z "$store" ]; then store=$arg; else language=$arg; fi ;;
  esac
done
if [ ! -f build/app/target/test-classes/es/braratra/elvatec/StartTest.class ]; then
  echo "Not built yet: run the README's test command first (mvn -B -ntp test)."
  exit 1
fi
mkdir -p target
# The app's tests take the shop server stand-in from the local repository: put the one just built there.
mvn -B -q -ntp -pl stubs/server install -DskipTests
mvn -B -q -o org.apache.maven.plugins:maven-surefire-plugin:3.2.5:test -Dtest='StartTest#firstStartReachesHomeAndTheNextStartGoesStraightThere' \
  -Dsurefire.failIfNoSpecifiedTests=false -Dstart.print=true -Dstart.store="$store" -Dstart.language="$language" \
  -Dstart.link="$link" -Dstart.picture="$PWD/target/start.png" 2>&1 | sed -e "s/\x1b\[[0-9;]*m//g" | grep -v "\[Robolectric\] WARN\|^Invalid ID 0x00000000\.$\|^$"
[ -f target/start.png ] && echo "Picture of the last screen: target/start.png"
