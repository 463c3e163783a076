// Stand-in for the ad SDK's host marker (ads are an outside service): an activity that can show ads.
package com.vellafen.api.callback

interface AdHost
