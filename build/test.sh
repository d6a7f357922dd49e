#!/usr/bin/env bash
# Builds the app and runs its tests from a clean checkout: checks for Debian's aapt and the
# framework resources that it links against (installs them where missing), then runs Maven.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res
fi
exec mvn -B test "$@"
