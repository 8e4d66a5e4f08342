/*
 * Stand-in for Unity Ads (not served): the com.unity3d.ads.core.domain.work types that the
 * dependency factories in com.unity3d.services.core.di construct or resolve. Constructors take what
 * those factories pass; the interfaces are empty, as the factories only hand them on.
 */
package com.unity3d.ads.core.domain.work

import android.content.Context
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.repository.SessionRepository

class BackgroundWorker(context: Context)

class DiagnosticEventRequestWorkModifier(
    sessionRepository: SessionRepository,
    lifecycleDataSource: LifecycleDataSource
)
