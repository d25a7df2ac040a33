#!/bin/bash
# Starts the replacement server (server.py: the app's backend, remove.bg, Pexels and Unsplash
# stand-ins on https://127.0.0.1:443) once, as its own background process, and waits until it
# answers. Log: ${STUB_LOG:-/tmp/poster-stub-server.log}. JVM settings for Robolectric runs:
#   -Djdk.net.hosts.file=<this dir>/hosts -Djavax.net.ssl.trustStore=<this dir>/truststore.p12
#   -Djavax.net.ssl.trustStorePassword=changeit -Djavax.net.ssl.trustStoreType=PKCS12
DIR="$(cd "$(dirname "$0")" && pwd)"
LOG="${STUB_LOG:-/tmp/poster-stub-server.log}"
up() {
  python3 - "$DIR/server.crt" <<'PY' 2>/dev/null
import http.client, ssl, sys
ctx = ssl.create_default_context(cafile=sys.argv[1])
c = http.client.HTTPSConnection("127.0.0.1", 443, context=ctx, timeout=2)
c.request("GET", "/v1/tutorial/GetAllTutorial", headers={"Host": "api.poster.example"})
sys.exit(0 if c.getresponse().status == 200 else 1)
PY
}
up && exit 0
setsid python3 "$DIR/server.py" >> "$LOG" 2>&1 < /dev/null &
for _ in $(seq 1 50); do
  up && exit 0
  sleep 0.2
done
echo "stub server did not answer; see $LOG" >&2
exit 1
