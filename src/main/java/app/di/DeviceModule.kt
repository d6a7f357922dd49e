package app.di

/** The Dagger module that provides the device's name ("manufacturer - device"); ViewUtils is its factory. */
class DeviceModule
