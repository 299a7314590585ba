#!/usr/bin/env bash
# Installs what the build needs from Debian when it is missing: aapt, and the Android framework
# resources that aapt links against.
set -euo pipefail
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    apt-get update
    apt-get install -y aapt android-framework-res
fi
