// Stand-in for MaxError (AppLovin MAX is not served): the error a failed load reports.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
