// Stands in for the ad SDK's display options (not served).
package com.vellafen.admodule.model

class AdOptions
