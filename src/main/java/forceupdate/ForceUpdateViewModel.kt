package forceupdate

import app.ui.base.BaseViewModel

/** ForceUpdateA's view model: the screen shows the settings SplashA hands over and loads nothing itself. */
class ForceUpdateViewModel : BaseViewModel()
