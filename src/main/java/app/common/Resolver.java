/*
 * Resolver turns one Request2 into one Response2 through its single resolve method.
 */
package app.common;

import request.Request2;
import response.Response2;

public interface Resolver {
    Response2 resolve(Request2 request);
}
