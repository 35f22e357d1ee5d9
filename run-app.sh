#!/usr/bin/env bash
# The start command: builds, serves stubs/backend on the backend_url setting, starts the app under
# Robolectric, prints each screen as text and reads commands on standard input (README, "Start").
#   ./run-app.sh
#   printf 'tap Countries\nrow 0\nback\nquit\n' | ./run-app.sh
#   GRAPHICS=LEGACY ./run-app.sh      without Robolectric's native graphics (no shot)
set -euo pipefail
cd "$(dirname "$0")"
mvn -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test.classpath >&2
# shellcheck disable=SC2046
exec java $(cat target/robolectric.jvmargs) -Drobolectric.graphicsMode="${GRAPHICS:-NATIVE}" \
  -cp "target/test-classes:target/classes:$(cat target/test.classpath)" \
  org.junit.runner.JUnitCore com.privovex.ayatvprodse.LaunchApp
