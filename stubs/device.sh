#!/usr/bin/env bash
# Stand-in for an ear-tag base station (a device, not rebuilt here): it sends one packet,
# given on the command line, to the acquisition server's device port and prints the reply,
# or nothing when none comes within a short wait.
# Usage: stubs/device.sh '<packet>' [host] [port]
#   host and port default to $EARTAG_HOST / $EARTAG_PORT, else localhost and 9000;
#   $EARTAG_WAIT sets the wait for a reply in seconds (default 2).
set -eu
packet=$1
host=${2:-${EARTAG_HOST:-localhost}}
port=${3:-${EARTAG_PORT:-9000}}

exec 3<>"/dev/tcp/$host/$port"
printf '%s' "$packet" >&3
reply=$(timeout "${EARTAG_WAIT:-2}" cat <&3 || true)
exec 3>&-
if [ -n "$reply" ]; then
    echo "$reply"
fi
