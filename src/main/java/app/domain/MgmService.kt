package app.domain

import app.api.MgmApi
import app.api.MgmFramework

/** The crew repository: the crew API's calls and the crew dashboard's texts (app.data.MgmRepository). */
interface MgmService : MgmApi, MgmFramework
