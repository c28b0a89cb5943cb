#!/bin/sh
# Service status report: the status file each service writes under $COLLATION_HOME/var/services.
for f in "$COLLATION_HOME"/var/services/*; do
  [ -f "$f" ] && echo "$(basename "$f"): $(cat "$f")"
done
exit 0
