// Stand-in for ImageDataImpl of the BidMachine SDK (BidMachine is not served): a native ad's image,
// by its address.
package io.bidmachine;

public class ImageDataImpl {
    private final String remoteUrl;

    public ImageDataImpl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }
}
