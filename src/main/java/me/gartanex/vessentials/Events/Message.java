/*
 * Names each text the managers can look up. Each getMessage resolves only some constants and
 * returns an empty string for the rest.
 */
package me.gartanex.vessentials.Events;

public enum Message {
     PREFIX,NOPERM,ONLOAD,JOIN,QUIT,KILLERI,
     KILLERM,KILLERD,NOPERMKIT,CURSE,RULES,RULES1,
     RULES2,RULES3,RULES4,RULES5,RULES6,RULES7,RULES8,
     RULES9,RULES10,RELOAD,TBOWNER,TBDEV,TBADMIN,
     TBMOD,TBHELPER,TBYOUTUBER,TBBUILDER,TBDEFAULT,
     TBYOUR1,TBYOUR2,TBYOUR3,TBYOUR4,KIT1,KIT2,BAN,
     DAY,NIGHT,SPAWN,SETSPAWN,RAIN,SUN,VN,VN2
}
