/* Stand-in for the Nox SDK, which no registry serves: only what YeShenSDKPlugin calls. */
package com.bignox.sdk.export.listener;

import com.bignox.sdk.export.entity.KSConsumeEntity;

public interface OnConsumeListener {
    void finish(NoxEvent<KSConsumeEntity> event);
}
