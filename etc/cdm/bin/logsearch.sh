#!/bin/sh
# Log search report: the lines of the logs under $COLLATION_HOME/log that hold the text given.
grep -h -- "$*" "$COLLATION_HOME"/log/*.log
exit 0
