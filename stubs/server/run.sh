#!/bin/sh
# Stand-in server: compiles stubs/server/src and serves the app's backends over HTTPS
# (default 127.0.0.1:443). Arguments: [bind address] [port].
set -e
cd "$(dirname "$0")/../.."
mkdir -p target/stub-server
javac -d target/stub-server $(find stubs/server/src -name '*.java')
exec java -cp target/stub-server stubserver.StubServer "$@"
