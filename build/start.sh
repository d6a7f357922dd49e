#!/usr/bin/env bash
# The start: runs the app under Robolectric as Android starts it (the Application, then the
# manifest's launcher activity), or the activity or deep link given, and writes the screen to
# target/start-screen.png and its text to target/start-screen.txt (log: target/start.log).
#   bash build/start.sh                      the launcher activity
#   bash build/start.sh com.soltevio.ui.main.MainActivity
#   bash build/start.sh 'https://example.app.link/abc'  a link, as a tap opens it
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res
fi
args=(-Dtest=StartApp -Dsurefire.timeout=900 -Dsurefire.failIfNoSpecifiedTests=false -Dstart.out="$PWD/target")
case "${1:-}" in
  "") ;;
  *:*) args+=(-Dstart.uri="$1") ;;
  *) args+=(-Dstart.activity="$1") ;;
esac
# The backend stand-in (stubs/backend) runs beside the app on localhost; app.api.url points the app at it.
if [ -f stubs/backend/BackendStandIn.java ]; then
  args+=(-Dstart.backend.port=8089 -Dapp.api.url=http://localhost:8089/)
fi
mkdir -p target
mvn -B test "${args[@]}" 2>&1 | tee target/start.log
