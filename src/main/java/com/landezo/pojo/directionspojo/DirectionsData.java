package com.landezo.pojo.directionspojo;

/**
 * Target of ParsingHelper.directionsDataParsing; no caller reads any member of a directions answer.
 */
public class DirectionsData {
}
