// Stand-in for the Audience Network ad service, which no registry serves: an ad that callbacks report on.
package com.facebook.ads;

public interface Ad {
}
